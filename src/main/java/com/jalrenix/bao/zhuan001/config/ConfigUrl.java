/*
 * Holds server addresses as constants in an interface, so every field is implicitly public, static
 * and final and callers read them as ConfigUrl.NAME without an instance. The constants fall into
 * the groups marked by the comments below; several embed fixed query parameters such as a date, a
 * count or a type, so requests built from them always send those same values unless the caller
 * rewrites the string.
 */
package com.jalrenix.bao.zhuan001.config;

/**
 * Config - 接口文档
 */

public interface ConfigUrl {

    /**
     * Base address only; the constants below repeat their host in full rather than being built
     * from it.
     */
    String HOST = "https://www.01iv.com";

    /**
     * 应用图标的路径(appIcon, logo)前加的图片地址
     */
    String IMAGE_HOST = "http://www.apphost.example/appsdk/";

    /**
     * 大小单双
     */
    public static final String SECOND = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    /**
     * THIRD and NUM_COUNT ask for a count of 30 records, while SECOND asks for up to 1000 starting
     * at offset 0.
     */
    public static final String THIRD = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    public static final String FOURTH = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    public static final String MISS_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    public static final String NUM_COUNT = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    public static final String FOURTH_INFO = "www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";
    /**
     * SIN_HISTORY and BIG_HISTORY hit the same path and differ only in type, 2 versus 1; SIN_MISS
     * and BIG_MISS follow the same pairing.
     */
    public static final String SIN_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    public static final String BIG_HISTORY = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    public static final String HOME = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    public static final String SIN_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";
    public static final String BIG_MISS = "https://www.01iv.com/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";

    /**
     * 北京PK
     */
    public static final String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    public static final String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";
    public static final String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    /**
     * TOTAL_INFO and TOTAL_INFO2 share a path and differ only in the type parameter, 1 versus 2.
     */
    public static final String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    public static final String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    public static final String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    public static final String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    public static final String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";

    /**
     * 美食
     */
    public static final String FOOD = "http://cai.5206969.com/public/index.php";
    public static final String FOOD_DETAIL = "http://cai.5206969.com/public/index.php/Index/index/getcontent";
}
