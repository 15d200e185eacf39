package com.vallevan.recycleuser.data.repository.request

/**
 * Holds no state or members, so one shared instance serves every caller.
 */
class HttpRequestManger
{

}
