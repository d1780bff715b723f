// Stand-in for a Facebook SDK internal under its obfuscated name (Facebook can't be had here): LoginClient.Request (type only).
package com.facebook.login;

public class o_2 {
}
