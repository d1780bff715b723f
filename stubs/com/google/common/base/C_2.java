// Stand-in for a Supplier filed by R8 under a Guava name (get()).
package com.google.common.base;

public interface C_2 {
    Object get();
}
