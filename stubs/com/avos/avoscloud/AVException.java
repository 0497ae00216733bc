// Stand-in for LeanCloud's AVException: why a fetch failed.
package com.avos.avoscloud;

public class AVException extends Exception {

    public AVException(Throwable cause) {
        super(cause);
    }
}
