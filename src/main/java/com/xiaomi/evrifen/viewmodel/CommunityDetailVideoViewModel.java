/*
 * Same as the base detail model; it adds no members of its own.
 */
package com.xiaomi.evrifen.viewmodel;

public class CommunityDetailVideoViewModel extends CommunityDetailBaseViewModel {


}
