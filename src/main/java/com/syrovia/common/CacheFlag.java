package com.syrovia.common;

/**
 * A mutable boolean that anonymous listeners can read and set through a final local.
 */
public class CacheFlag
{
    /**
     * Not volatile, so reads and writes from different threads are not ordered.
     */
    public boolean value;

    public CacheFlag()
    {
    }
}
