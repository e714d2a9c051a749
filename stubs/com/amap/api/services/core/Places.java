/*
 * Stand-in for the AMap search SDK (com.amap.api.services, not served here): the small table of
 * places that its searches answer from (title|address|type|province|city|latitude|longitude).
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Searches here answer only from the fixed rows below, unlike the AMap search SDK, which asks its
 * online service, so a place that is not in this table is never found.
 */
public final class Places {
    private static final String[] ROWS = {
            "天安门|北京市东城区东长安街|风景名胜|北京市|北京市|39.908722|116.397499",
            "王府井步行街|北京市东城区王府井大街|购物服务|北京市|北京市|39.914570|116.411030",
            "北京站|北京市东城区毛家湾胡同甲13号|交通设施|北京市|北京市|39.902780|116.427150",
            "三里屯太古里|北京市朝阳区三里屯路19号|购物服务|北京市|北京市|39.935820|116.454650",
            "国贸商城|北京市朝阳区建国门外大街1号|购物服务|北京市|北京市|39.909340|116.460570",
            "中关村|北京市海淀区中关村大街|商务住宅|北京市|北京市|39.983610|116.315960",
            "外滩|上海市黄浦区中山东一路|风景名胜|上海市|上海市|31.240030|121.490390",
            "南京路步行街|上海市黄浦区南京东路|购物服务|上海市|上海市|31.235640|121.480420",
            "人民广场|上海市黄浦区人民大道|风景名胜|上海市|上海市|31.231710|121.472600",
            "东方明珠|上海市浦东新区世纪大道1号|风景名胜|上海市|上海市|31.239690|121.499750",
            "上海虹桥站|上海市闵行区申贵路1500号|交通设施|上海市|上海市|31.194390|121.320270",
            "广州塔|广州市海珠区阅江西路222号|风景名胜|广东省|广州市|23.106470|113.324520",
            "北京路步行街|广州市越秀区北京路|购物服务|广东省|广州市|23.124760|113.269370",
            "天河城|广州市天河区天河路208号|购物服务|广东省|广州市|23.132190|113.322840",
            "广州南站|广州市番禺区石壁街道|交通设施|广东省|广州市|22.989940|113.269550",
            "世界之窗|深圳市南山区深南大道9037号|风景名胜|广东省|深圳市|22.536310|113.973700",
            "深圳湾公园|深圳市南山区滨海大道|风景名胜|广东省|深圳市|22.506940|113.950900",
            "华强北|深圳市福田区华强北路|购物服务|广东省|深圳市|22.546840|114.085320",
            "深圳北站|深圳市龙华区致远中路28号|交通设施|广东省|深圳市|22.609720|114.029240",
            "西湖|杭州市西湖区龙井路1号|风景名胜|浙江省|杭州市|30.243830|120.150480",
            "武林广场|杭州市拱墅区武林广场|购物服务|浙江省|杭州市|30.271750|120.164230",
            "春熙路|成都市锦江区春熙路|购物服务|四川省|成都市|30.656370|104.080470",
            "宽窄巷子|成都市青羊区长顺上街127号|风景名胜|四川省|成都市|30.669600|104.055520",
            "天府广场|成都市青羊区人民南路一段|风景名胜|四川省|成都市|30.657350|104.065870",
    };

    private Places() {
    }

    /**
     * The places whose title, address or type holds the keyword (empty: all) in the city (empty:
     * any), within radius metres of the centre when there is one, nearest first, each with its
     * distance from the centre (-1 without one).
     */
    public static List<PoiItem> find(String keyword, String city, LatLonPoint centre, int radius) {
        List<PoiItem> found = new ArrayList<>();
        for (String row : ROWS) {
            String[] f = row.split("\\|");
            boolean keywordMatches = keyword == null || keyword.isEmpty()
                    || f[0].contains(keyword) || f[1].contains(keyword) || f[2].contains(keyword);
            if (!keywordMatches || (city != null && !city.isEmpty() && !f[4].contains(city))) continue;
            LatLonPoint point = new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
            int distance = centre == null ? -1 : (int) distance(centre, point);
            if (centre != null && radius > 0 && distance > radius) continue;
            found.add(new PoiItem(f[0], f[1], f[3], f[4], point, distance));
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Integer.compare(a.getDistance(), b.getDistance());
            }
        });
        return found;
    }

    /** The place nearest the point, with its distance. */
    public static PoiItem nearest(LatLonPoint point) {
        return find(null, null, point, 0).get(0);
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
