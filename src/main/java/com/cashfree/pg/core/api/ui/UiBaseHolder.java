/*
 * Abstract base with no members, declaring no state or behavior of its own.
 */
package com.cashfree.pg.core.api.ui;

public abstract class UiBaseHolder {
}
