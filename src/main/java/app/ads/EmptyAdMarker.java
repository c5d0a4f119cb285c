package app.ads;

/**
 * 占位类
 */
public class EmptyAdMarker {
}
