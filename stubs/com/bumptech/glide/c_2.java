// Stand-in for the Pangle mediation adapter's obfuscated error maker (the ad network can't be had here): an error text from a code and a message.
package com.bumptech.glide;

public class c_2 {
    public static String n(int code, String message) {
        return code + ": " + message;
    }
}
