/*
 * Integer codes for the clean type of stored file records, grouped into app data, WX, QQ and phone
 * file categories.
 */
package ac.fiikiac.vlg.joxoog.compress;

/**
 * 文件信息的清理类型
 *
 */

public interface FileCleanType {
    //app内部所有的数据（测试）
     int TYPE_APP_DATA = 2;
     /**
      * Codes run from 1 to 28 with no repeats; CleanHelper queries stored records by these values,
      * so renumbering a code changes which records match.
      */
     int TYPE_RUBBISH = 1;
    //微信相关的扫描结果
     int TYPE_WX_RUBBISH = 3;
     int TYPE_WX_OTHER = 4;
     int TYPE_WX_FRIEND = 5;
     int TYPE_WX_FILE_IMAGE = 6;
     int TYPE_WX_FILE_VIDEO = 7;
     int TYPE_WX_FILE_EMOJI = 8;
     int TYPE_WX_FILE_AUDIO = 9;
     int TYPE_WX_FILE_SAVE_VIDEO_IMAGE = 10;
     int TYPE_WX_FILE_RECEIVE = 11;
     /**
      * Similar pictures sit among the WX numbers but are read by CleanHelper's getSimilarFileData.
      */
     int TYPE_SIMILAR_PICTURE = 12;


    // QQ垃圾清理结果
     int TYPE_QQ_RUBBISH = 13;
     int TYPE_QQ_HEAD = 14;
     int TYPE_QQ_IMAGE = 15;
     int TYPE_QQ_VIDEO = 16;
     int TYPE_QQ_DEEP_IMAGE  = 17;
     int TYPE_QQ_DEEP_VIDEO  = 18;
     int TYPE_QQ_DEEP_AUDIO  = 19;
     int TYPE_QQ_DEEP_FILE   = 20;

     int TYPE_APK_FILE = 21;
     int TYPE_TEMP_FILE = 22;
     int TYPE_LOG_FILE = 23;
     int TYPE_AD_FILE = 24;
     int TYPE_PHONE_VIDEO_FILE = 25;
     int TYPE_PHONE_AUDIO_FILE = 26;
     int TYPE_PHONE_BIG_FILE = 27;
     int TYPE_PHOTO = 28;


    /**
     * Lists 27 of the 28 codes, in a different order from their values: TYPE_RUBBISH (1) is not in
     * it.
     */
    Integer[] ALL_TYPE = {
             TYPE_APP_DATA ,             TYPE_APK_FILE,         TYPE_TEMP_FILE,            TYPE_LOG_FILE,           TYPE_AD_FILE,
             TYPE_WX_RUBBISH,            TYPE_WX_OTHER,         TYPE_WX_FRIEND,    TYPE_WX_FILE_IMAGE,    TYPE_WX_FILE_VIDEO,
             TYPE_WX_FILE_EMOJI,         TYPE_WX_FILE_AUDIO,    TYPE_WX_FILE_SAVE_VIDEO_IMAGE,                           TYPE_WX_FILE_RECEIVE,
             TYPE_SIMILAR_PICTURE ,      TYPE_PHONE_VIDEO_FILE,   TYPE_PHONE_AUDIO_FILE,          TYPE_PHONE_BIG_FILE,    TYPE_QQ_RUBBISH,             TYPE_QQ_HEAD,
             TYPE_QQ_IMAGE,          TYPE_QQ_VIDEO,              TYPE_QQ_DEEP_IMAGE,  TYPE_QQ_DEEP_VIDEO,  TYPE_QQ_DEEP_AUDIO,
             TYPE_QQ_DEEP_FILE,          TYPE_PHOTO
    };
}
