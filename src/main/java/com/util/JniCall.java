package com.util;

/** What the native game reports through JniUtil. */
public interface JniCall {
    void jniCallRank(int code, int rank, int maxrank, int myrank);
}
