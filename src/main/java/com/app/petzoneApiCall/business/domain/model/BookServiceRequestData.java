/*
 * Plain getter and setter bean of twelve strings, all starting empty rather than null, so readers
 * can call string methods on them until a setter is handed null. No setter checks or converts its
 * value, and nothing ties the fields together: a new store id does not clear the chosen pet, date
 * or time.
 */
package com.app.petzoneApiCall.business.domain.model;

/**
 * The choices of one service booking, filled in screen by screen (store, pet, package, date and
 * time) and read back when the booking is added to the cart.
 */
public class BookServiceRequestData {

    /**
     * Store and pet each keep an id and a name in separate fields; setting one does not update the
     * other.
     */
    private String optionStoresId = "";
    private String optionStoresName = "";
    private String optionPetId = "";
    private String optionPetName = "";
    /**
     * Date and time are separate free-text values; no format is checked here.
     */
    private String optionAppointmentDate = "";
    private String optionAppointmentTime = "";
    private String servicePackageName = "";
    /**
     * Kept as text as given; no currency or number format is enforced here.
     */
    private String amount = "";
    private String whatsIncluded = "";
    private String url = "";
    private String productId = "";
    /**
     * A count held as a String, so it reads "" rather than 0 until it is set.
     */
    private String currentCartItemCount = "";

    public String getOptionStoresId() { return optionStoresId; }

    public void setOptionStoresId(String optionStoresId) { this.optionStoresId = optionStoresId; }

    public String getOptionStoresName() { return optionStoresName; }

    public void setOptionStoresName(String optionStoresName) { this.optionStoresName = optionStoresName; }

    public String getOptionPetId() { return optionPetId; }

    public void setOptionPetId(String optionPetId) { this.optionPetId = optionPetId; }

    public String getOptionPetName() { return optionPetName; }

    public void setOptionPetName(String optionPetName) { this.optionPetName = optionPetName; }

    public String getOptionAppointmentDate() { return optionAppointmentDate; }

    public void setOptionAppointmentDate(String optionAppointmentDate) { this.optionAppointmentDate = optionAppointmentDate; }

    public String getOptionAppointmentTime() { return optionAppointmentTime; }

    public void setOptionAppointmentTime(String optionAppointmentTime) { this.optionAppointmentTime = optionAppointmentTime; }

    public String getServicePackageName() { return servicePackageName; }

    public void setServicePackageName(String servicePackageName) { this.servicePackageName = servicePackageName; }

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public String getWhatsIncluded() { return whatsIncluded; }

    public void setWhatsIncluded(String whatsIncluded) { this.whatsIncluded = whatsIncluded; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public String getCurrentCartItemCount() { return currentCartItemCount; }

    public void setCurrentCartItemCount(String currentCartItemCount) { this.currentCartItemCount = currentCartItemCount; }
}
