// Stand-in for Glide's DataFetcher under its obfuscated name (type only).
package com.bumptech.glide.load.data;

public interface e_2 {
}
