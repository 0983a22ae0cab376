// Stand-in for the PayTabs payment SDK com.paytabs:payment-sdk (not served by Maven Central): the address fields that a
// Samsung Pay payment's billing and shipping details share.
package com.payment.paymentsdk.samsungpay.mapper;

public abstract class AddressDetails {
    private final String city;
    private final String countryCode;
    private final String email;
    private final String name;
    private final String phone;
    private final String state;
    private final String addressLine;
    private final String zip;

    protected AddressDetails(String city, String countryCode, String email, String name, String phone, String state,
            String addressLine, String zip) {
        this.city = city;
        this.countryCode = countryCode;
        this.email = email;
        this.name = name;
        this.phone = phone;
        this.state = state;
        this.addressLine = addressLine;
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getState() {
        return state;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public String getZip() {
        return zip;
    }
}
