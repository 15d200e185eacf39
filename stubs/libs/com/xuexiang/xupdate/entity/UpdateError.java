// Stands in for XUpdate's UpdateError: why a version check ended without a prompt.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {

    /** The version check request failed; the message is the http service's. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** The parser gave no entity. */
    public static final int CHECK_PARSE = 2001;
    /** The parsed entity has no update. */
    public static final int CHECK_NO_NEW_VERSION = 2002;
    /** No http service, parser or prompter was set. */
    public static final int CHECK_NO_SETUP = 2003;

    private final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
