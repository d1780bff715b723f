// Stand-in for a Pangle SDK internal under its shipped obfuscated name (type only; the ad service can't be had here).
package com.bykv.vk.openvk.GG.GG.GG.wPM;

public class wPM {
}
