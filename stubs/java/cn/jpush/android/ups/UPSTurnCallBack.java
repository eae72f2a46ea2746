// Stand-in for the JPush push service: told when push has been turned on or off.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {

    void onResult(TokenResult result);
}
