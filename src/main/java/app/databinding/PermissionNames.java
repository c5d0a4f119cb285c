package app.databinding;

/**
 * 权限名称统一管理
 *
 */
public final class PermissionNames {
    public static final class PushPermission {
        /**
         * Starts with the same package name as AppConfig.PACKAGE_NAME; change the two together.
         */
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.example.comicreader.permission.MIPUSH_RECEIVE";
    }
}
