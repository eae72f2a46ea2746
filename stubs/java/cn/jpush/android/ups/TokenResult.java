// Stand-in for the JPush push service: the answer to turning push on or off.
package cn.jpush.android.ups;

public class TokenResult {
    private final String token;
    private final int returnCode;

    TokenResult(String token, int returnCode) {
        this.token = token;
        this.returnCode = returnCode;
    }

    public String getToken() {
        return token;
    }

    /** 0 when it succeeded. */
    public int getReturnCode() {
        return returnCode;
    }
}
