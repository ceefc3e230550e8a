/*
 * Gives the refund view a second name in this package.
 */
package com.zalronix.zybuilder.contract;

/**
 * The refund view under the name the main screen uses; it is the one RefundPresenter reports to.
 */
public interface RefundApplyContract {
    /**
     * Adds no methods; any class implementing it satisfies RefundPresenter's view type.
     */
    interface RefundApplyView extends com.zalronix.zybuilder.service.RefundApplyContract.RefundApplyView {
    }
}
