/*
 * One Comparator class that serves several orderings chosen by the kind code a. Kinds 0 to 3
 * forward both objects to static comparison calls on layout, text and payment types, and any other
 * kind orders byte arrays itself. The byte ordering returns 0 exactly when Arrays.equals would be
 * true, so it can key sorted collections by byte[] without merging distinct arrays.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsics;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.NetBankingView;
import com.cashfree.pg.ui.hidden.dao.NativeCheckoutDAO;

import shared.ComparatorHolder;

import java.util.Comparator;

import kotlin.Pair;

import common.LockHolder;

public final class a_2 implements Comparator {
    // Selects which comparison compare() performs.
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.a) {
            case 0:
                return LayoutNode.a((LayoutNode) o1, (LayoutNode) o2);
            case 1:
                return LayoutIntrinsics.a((Pair) o1, (Pair) o2);
            case 2:
                return NetBankingView.b((PaymentOption) o1, (PaymentOption) o2);
            case 3:
                return NativeCheckoutDAO.a((PaymentOption) o1, (PaymentOption) o2);
            default:
                {
                    byte[] first = (byte[]) o1;
                    byte[] second = (byte[]) o2;
                    // Reads the holder's static field, which initialises ComparatorHolder.
                    LockHolder lockHolder = ComparatorHolder.lockHolder;
                    // Shorter arrays sort first; equal lengths compare byte by byte.
                    if (first.length == second.length) {
                        for (int i = 0; i < first.length; i++) {
                            byte left = first[i];
                            byte right = second[i];
                            if (left != right) {
                                // Bytes compare as signed values, and their difference fits in an
                                // int without overflow. For example, {1, 5} against {1, -3}
                                // differs at index 1, giving 5 - (-3) = 8, so the first array
                                // sorts after the second.
                                return left - right;
                            }
                        }
                        return 0;
                    }
                    return first.length - second.length;
                }
        }
    }
}
