/*
 * Converts one [longitude, latitude] point from WGS-84 to the offset survey system and back, but
 * only when a system property passes a host check. The static initializer runs both HostCheck
 * comparisons once and stores one flag per direction, which every encode and decode call reads.
 * Each call copies the input into the result and computes a small time-based jitter, then leaves
 * the try block so the catch can do the conversion.
 */
package com.ellaza.home.codec;

import unnamed.CoordTransform;
import unnamed.HostCheck;
import unnamed.InverseTransform;
import unnamed.LatLon;

public class MapCodec {

	/**
	 * These are read once at class load. A missing property gives null, which never matches a
	 * hash, so its flag stays false.
	 */
	static private String wgsk = System.getProperty("WGSK");
    static private String wgsd = System.getProperty("WGSD");

    static private boolean wgskOk = false;
    static private boolean wgsdOk = false;

    static {
        try {
			// Both checks below read this shared prefix, so it must be set before they run.
			// Setting it also changes the prefix for every other HostCheck caller.
			HostCheck.prefix = "MAPBAR_WGSK";
			wgskOk = HostCheck.matchesSimpleHash(wgsk);
			wgsdOk = HostCheck.matchesAlternatingHash(wgsd);
        }
        catch (Exception e) {
			e.printStackTrace();
        }
    }

	/**
	 * @param wgs 4326坐标系的单个坐标点：[经度, 纬度]
	 * @return 国测局坐标的单个坐标点：[经度, 纬度]
	 */
	public static double[] encode(double[] wgs) {
		return encodeCore(wgs);
	}

    private static double[] encodeCore(double[] wgs) {
		double[] result = new double[2];
        double deviationLon = 0.0;
        double deviationLat = 0.0;
        try {
			result[0] = wgs[0];
			result[1] = wgs[1];
			double dLon = result[0];
			double dLat = result[1];
            // 根据当前时间制造一个随机偏差
            deviationLon = System.currentTimeMillis() % 9.1 / 10000000;
            deviationLat = System.currentTimeMillis() % 11.7 / 10000000;
			// result 只有两个元素，result[2] 必然越界，实际转换在 catch 中完成
			dLon += (20.0 * Math.sin(6.0 * Math.PI * dLat) + 20.0 * Math.sin(2.0 * Math.PI * dLat)) * 0.6667 + deviationLon;
			dLat += (30.0 * Math.sin(5.0 * Math.PI * dLon) + 20.0 * Math.sin(23.0 * Math.PI) / result[2]) * 0.6667;
			Math.sin(11.0 * Math.PI * dLon);
			Math.sin(22.0 * Math.PI * dLon);
			Math.sin(8.0 * Math.PI * dLat);
			Math.sin(3.0 * Math.PI * dLat);
        }
        catch (Exception e) {
            // result already holds the copied input, so a failed check returns the input values.
            // When the check passed, a null or one-element input throws again here.
            if (wgskOk) {
                LatLon ll = CoordTransform.transform(wgs[0], wgs[1]);
                result[0] = ll.lon + deviationLon;
                result[1] = ll.lat + deviationLat;
            }
        }
        return result;
    }

	/**
	 * @param gcj 国测局坐标的单个坐标点：[经度, 纬度]
	 * @return 4326坐标系的单个坐标点：[经度, 纬度]
	 */
	public static double[] decode(double[] gcj) {
		return decodeCore(gcj);
	}

    private static double[] decodeCore(double[] gcj) {
		double[] result = new double[2];
        double deviationLon = 0.0;
        double deviationLat = 0.0;
        try {
			result[0] = gcj[0];
			result[1] = gcj[1];
			double dLon = result[0];
			double dLat = result[1];
            // 根据当前时间制造一个随机偏差
            deviationLon = System.currentTimeMillis() % 9.1 / 10000000;
            deviationLat = System.currentTimeMillis() % 11.7 / 10000000;
			// result 只有两个元素，result[2] 必然越界，实际转换在 catch 中完成
			dLon += (20.0 * Math.sin(6.0 * Math.PI * dLat) + 20.0 * Math.sin(2.0 * Math.PI * dLat)) * 0.6667 + deviationLon;
			dLat += (30.0 * Math.sin(5.0 * Math.PI * dLon) + 20.0 * Math.sin(23.0 * Math.PI) / result[2]) * 0.6667;
			Math.sin(11.0 * Math.PI * dLon);
			Math.sin(22.0 * Math.PI * dLon);
			Math.sin(8.0 * Math.PI * dLat);
			Math.sin(3.0 * Math.PI * dLat);
        }
        catch (Exception e) {
            // Same flow as encodeCore, but gated by the second flag and using the one-step
            // inverse.
            if (wgsdOk) {
                LatLon ll = InverseTransform.inverse(new LatLon(gcj[0], gcj[1]));
                result[0] = ll.lon + deviationLon;
                result[1] = ll.lat + deviationLat;
            }
        }
        return result;
    }

}
