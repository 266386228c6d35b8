// Stand-in for the AkSDK host.
package cc.ak.sdk.bean;

public class AkPayParam {
    private final String mProductName;
    private final int mPrice;
    private final String mCpBill;
    private final String mExtension;
    private String mOrderID;

    public AkPayParam(String productName, int price, String cpBill, String extension) {
        mProductName = productName;
        mPrice = price;
        mCpBill = cpBill;
        mExtension = extension;
    }

    public String getProductName() {
        return mProductName;
    }

    public int getPrice() {
        return mPrice;
    }

    public String getCpBill() {
        return mCpBill;
    }

    public String getExtension() {
        return mExtension;
    }

    public String getOrderID() {
        return mOrderID;
    }

    public void setOrderID(String orderID) {
        mOrderID = orderID;
    }
}
