package app.request;

// 状态枚举
public enum RequestStatus {
    /**
     * ConfigFetchTask treats only OK as success; every other status makes it return null.
     */
    FIRST_REQUEST,        // 首次请求
    OK,                   // 正常
    RESULT_EMPTY_ERROR,   // 结果为空
    NO_ANYMORE,           // 没有更多
    IO_ERROR              // IO错误
}
