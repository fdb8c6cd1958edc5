/*
 * A single-method interface, so a lambda can be passed wherever it is expected.
 */
package com.younikun.wpzh;

/**
 * A plain callback with no arguments, e.g. run once the user agrees to the user agreement.
 */
public interface MyCallbackListener
{
    void call();
}
