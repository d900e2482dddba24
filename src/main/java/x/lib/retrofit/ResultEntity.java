package x.lib.retrofit;

/**
 * The server's reply: {code, msg, data}. Code 200 means success.
 */
public class ResultEntity<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
