package cn.edu.gartadex.cm.common.util;

/**
 * 对String的处理类
 * 
 */
public class Strings {

    /**
     * <pre>
     * Returns the string representation of the {@link Object} argument, or
     * an empty string if the object is null;
     * 
     * &#064;param str an {@link Object} whose string representation is to be
     * returned.
     * &#064;return a string representation of the object argument.
     * </pre>
     */
    public static String nullToEmpty(Object str) {
        // Any non-null object goes through its own toString(), so a null result from that method
        // would be returned as is.
        if (str == null)
            return "";
        else
            return str.toString();
    }

    public static boolean nullOrEmpty(final String str) {
        // Whitespace-only strings count as non-empty.
        return (str == null) || (str.length() == 0);
    }
}
