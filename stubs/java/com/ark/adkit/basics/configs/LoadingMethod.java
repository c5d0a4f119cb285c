// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): how an ad is loaded.
package com.ark.adkit.basics.configs;

public enum LoadingMethod {
    PRE_LOADING, REAL_TIME_LOADING, SUPPLE_LOADING
}
