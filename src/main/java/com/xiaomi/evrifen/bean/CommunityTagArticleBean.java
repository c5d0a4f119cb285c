package com.xiaomi.evrifen.bean;

import java.io.Serializable;

public class CommunityTagArticleBean implements Serializable {
}
