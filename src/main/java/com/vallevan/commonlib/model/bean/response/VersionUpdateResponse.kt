package com.vallevan.commonlib.model.bean.response

//"clientType": 0,
//"content": "string",
//"downloadLinkAndroid": "string",
//"forceUpdateFlag": true,
//"size": 0,
//"sourceCode": "string",
//"updateTime": "string",
//"versionId": "string",
//"versionNum": "string"

data class VersionUpdateResponse(val clientType:Int,val content:String, val downloadLinkAndroid:String, val forceUpdateFlag:Boolean,
                                    val size:Double, val sourceCode:String, val updateTime:String,val versionId:String,val versionNum:String)
