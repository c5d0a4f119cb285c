/*
 * Status and body of one HTTP request, read through the getters.
 */
package app.request;

// 结果类
public class RequestResult {
    public RequestStatus status;
    public String body;

    public RequestStatus getStatus() { return status; }
    public String getBody() { return body; }

}
