package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

public class CommentLikeEvent implements Serializable {
}
