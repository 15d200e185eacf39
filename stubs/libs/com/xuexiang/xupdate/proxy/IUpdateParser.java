// Stands in for XUpdate's IUpdateParser: turns the version-check answer into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    /** Parses synchronously; used when isAsyncParser() is false. */
    UpdateEntity parseJson(String json) throws Exception;

    /** Parses and hands the result to callback; used when isAsyncParser() is true. */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
