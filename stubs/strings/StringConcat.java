// Stand-in for the compiler's outlined string-concatenation helper.
package strings;

public class StringConcat {
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
