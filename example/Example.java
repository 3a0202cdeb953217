import java.util.Arrays;

import com.ellaza.home.codec.MapCodec;

/**
 * Converts the point given on the command line, LON LAT, with MapCodec.encode and decode.
 */
public class Example {

    public static void main(String[] args) {
        double[] point = { Double.parseDouble(args[0]), Double.parseDouble(args[1]) };
        System.out.println("encode (WGS-84 -> GCJ-02): " + Arrays.toString(MapCodec.encode(point)));
        System.out.println("decode (GCJ-02 -> WGS-84): " + Arrays.toString(MapCodec.decode(point)));
    }
}
