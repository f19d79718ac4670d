package com.obbedor.onlineshop.model;

/** A payment method: its id ("saldo", "transfer", "cod") and the name shown. */
public class PaymentItem {

    String paymentID, paymentName;

    public String getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }
}
