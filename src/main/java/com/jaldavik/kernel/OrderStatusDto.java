/*
 * Describes the processing state of a securities order as a Jackson-bound data object. It holds
 * the order's numbers, long-valued status codes, flags, timestamps, the depot account, and three
 * optional nested blocks with security order, signature and statement information. Plain getters
 * and setters expose every field, and the constructor sets the className inherited from DtoBase.
 * toString lists a fixed subset of the non-null and non-empty fields in a fixed order, separated
 * by a three-character delimiter.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringHelper;

/**
 * Extra JSON properties are skipped, so a payload may contain keys that this class does not
 * declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusDto extends DtoBase {
    /**
     * Zusatzausführungsalternativen.
     */
    public long additionalExecutionAlternative;
    /**
     * Datum und Uhrzeit der Auftragsbestätigung oder Ablehnung.
     */
    public DateTimeDto dateTimeOfConfirmOrReject;
    /**
     * Gültigkeitsdatum des Auftrags.
     */
    public DateTimeDto dateTimeOfValidity;
    /**
     * Das Depot.
     */
    public AccountDto depot;
    /**
     * Ausführungsverfügung.
     */
    public long executionRequest;
    /**
     * Das Kennzeichen der Veränderungsmöglichkeit.
     */
    public boolean orderAlterable;
    /**
     * Ein alternativer Identifikator mit dem man auf den Auftrag zugreifen kann
     */
    public String orderIdentification;
    /**
     * Die Auftragsnummer.
     */
    public String orderNumber;
    /**
     * Splitt-Order.
     */
    public boolean orderSplitt;
    /**
     * Ein Baustein der Infos bei unterschriftspflichtigen WP-Aufträgen
     */
    public OrderStatusSecurityInformationDto orderStatusSecurityInformation;
    /**
     * Ein Baustein der Infos bei Wertpapieraufträgen
     */
    public OrderStatusSecurityOrderDto orderStatusSecurityOrder;
    /**
     * Ein Baustein der Wertpapierabrechnung
     */
    public OrderStatusSecurityStatementDto orderStatusSecurityStatement;
    /**
     * Vorregistrierungszeitpunkt
     */
    public DateTimeDto preRegistrationDateTime;
    /**
     * Spezifiziert die Statusdetails bei Wertpapieraufträgen.
     */
    public String securityOrderStatus;
    /**
     * Splitting.
     */
    public boolean splitting;
    /**
     * Der Auftragsstatus.
     */
    public long status;

    // constructor
    // ===========
    public OrderStatusDto() {
        // The depot, the timestamps and the three nested blocks start as null, which is also
        // Java's default. toString omits each of them until it is assigned.
        depot = null;
        preRegistrationDateTime = null;
        orderStatusSecurityOrder = null;
        dateTimeOfConfirmOrReject = null;
        dateTimeOfValidity = null;
        orderStatusSecurityInformation = null;
        orderStatusSecurityStatement = null;

        // class name is assembled at runtime
        char[] nameChars = new char[14];
        // Slot 5 holds the seed, and the other thirteen slots are XORed from slots filled before
        // them. Keeping this order is required, because each line reads a value produced by an
        // earlier line.
        nameChars[5] = (char) (0xffffe555 ^ 0xffffe506);
        nameChars[13] = (char) (nameChars[5] ^ 0x3c);
        nameChars[4] = (char) (nameChars[5] ^ 0x21);
        nameChars[11] = (char) (nameChars[4] ^ 0x36);
        nameChars[3] = (char) (nameChars[13] ^ 0xa);
        nameChars[7] = (char) (nameChars[5] ^ 0x32);
        nameChars[1] = (char) (nameChars[3] ^ 0x17);
        nameChars[0] = (char) (nameChars[11] ^ 0xb);
        nameChars[2] = (char) (nameChars[4] ^ 0x16);
        nameChars[6] = (char) (nameChars[2] ^ 0x10);
        nameChars[12] = (char) (nameChars[3] ^ 0x11);
        nameChars[9] = (char) (nameChars[6] ^ 1);
        nameChars[8] = (char) (nameChars[5] ^ 0x27);
        nameChars[10] = (char) (nameChars[1] ^ 1);
        // The fourteen characters are interned and stored as the inherited className.
        className = new String(nameChars).intern();
    }

    // properties getter and setter
    // ============================
    public long getAdditionalExecutionAlternative() {
        // The three long fields default to 0 and the booleans to false whenever Jackson finds no
        // value for them, so a zero status cannot be told apart from one that was never sent.
        return additionalExecutionAlternative;
    }

    public DateTimeDto getDateTimeOfConfirmOrReject() {
        return dateTimeOfConfirmOrReject;
    }

    public DateTimeDto getDateTimeOfValidity() {
        return dateTimeOfValidity;
    }

    /**
     * The depot reference is returned as stored, or as null when it was never set.
     */
    public AccountDto getDepot() {
        return depot;
    }

    public long getExecutionRequest() {
        return executionRequest;
    }

    public boolean getOrderAlterable() {
        return orderAlterable;
    }

    public String getOrderIdentification() {
        return orderIdentification;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean getOrderSplitt() {
        return orderSplitt;
    }

    public OrderStatusSecurityInformationDto getOrderStatusSecurityInformation() {
        return orderStatusSecurityInformation;
    }

    public OrderStatusSecurityOrderDto getOrderStatusSecurityOrder() {
        return orderStatusSecurityOrder;
    }

    public OrderStatusSecurityStatementDto getOrderStatusSecurityStatement() {
        return orderStatusSecurityStatement;
    }

    public DateTimeDto getPreRegistrationDateTime() {
        return preRegistrationDateTime;
    }

    public String getSecurityOrderStatus() {
        return securityOrderStatus;
    }

    public boolean getSplitting() {
        return splitting;
    }

    public long getStatus() {
        return status;
    }

    /**
     * The setters assign their values unchecked; any long, including a negative one, is kept
     * unchanged.
     */
    public void setAdditionalExecutionAlternative(final long additionalExecutionAlternative) {
        this.additionalExecutionAlternative = additionalExecutionAlternative;
    }

    public void setDateTimeOfConfirmOrReject(final DateTimeDto dateTimeOfConfirmOrReject) {
        this.dateTimeOfConfirmOrReject = dateTimeOfConfirmOrReject;
    }

    public void setDateTimeOfValidity(final DateTimeDto dateTimeOfValidity) {
        this.dateTimeOfValidity = dateTimeOfValidity;
    }

    /**
     * The AccountDto passed in is stored by reference, without copying.
     */
    public void setDepot(final AccountDto depot) {
        this.depot = depot;
    }

    public void setExecutionRequest(final long executionRequest) {
        this.executionRequest = executionRequest;
    }

    public void setOrderAlterable(final boolean orderAlterable) {
        this.orderAlterable = orderAlterable;
    }

    public void setOrderIdentification(final String orderIdentification) {
        this.orderIdentification = orderIdentification;
    }

    public void setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderSplitt(final boolean orderSplitt) {
        this.orderSplitt = orderSplitt;
    }

    public void setOrderStatusSecurityInformation(final OrderStatusSecurityInformationDto orderStatusSecurityInformation) {
        this.orderStatusSecurityInformation = orderStatusSecurityInformation;
    }

    public void setOrderStatusSecurityOrder(final OrderStatusSecurityOrderDto orderStatusSecurityOrder) {
        this.orderStatusSecurityOrder = orderStatusSecurityOrder;
    }

    public void setOrderStatusSecurityStatement(final OrderStatusSecurityStatementDto orderStatusSecurityStatement) {
        this.orderStatusSecurityStatement = orderStatusSecurityStatement;
    }

    public void setPreRegistrationDateTime(final DateTimeDto preRegistrationDateTime) {
        this.preRegistrationDateTime = preRegistrationDateTime;
    }

    public void setSecurityOrderStatus(final String securityOrderStatus) {
        this.securityOrderStatus = securityOrderStatus;
    }

    public void setSplitting(final boolean splitting) {
        this.splitting = splitting;
    }

    public void setStatus(final long status) {
        this.status = status;
    }

    // to string
    // =========
    @Override
    public String toString() {
        // Slot 1 is seeded, and slots 0 and 2 are both XORed with 0 from slot 1, so all three
        // delimiter characters match.
        char[] delimChars = new char[3];
        delimChars[1] = (char) (0x26fb ^ 0x26db);
        delimChars[0] = (char) (delimChars[1] ^ 0);
        delimChars[2] = (char) (delimChars[1] ^ 0);
        final String delim = new String(delimChars).intern();
        final String empty = "".intern();
        // The result stays the empty string when every considered field is null or empty.
        String result = empty;

        // The depot comes first in the output and is rendered through appendToString after its
        // null check.
        if (this.depot != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.depot, StringHelper.newBuilder(result)), delim);
        }
        // String fields are skipped when they are null or have length zero. For example, an
        // orderIdentification of "" produces nothing here, while orderNumber is still tested and
        // may still be added.
        if (this.securityOrderStatus != null && this.securityOrderStatus.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.securityOrderStatus, StringHelper.newBuilder(result)), delim);
        }
        if (this.orderIdentification != null && this.orderIdentification.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.orderIdentification, StringHelper.newBuilder(result)), delim);
        }
        if (this.orderNumber != null && this.orderNumber.length() > 0) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.orderNumber, StringHelper.newBuilder(result)), delim);
        }
        if (this.preRegistrationDateTime != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.preRegistrationDateTime, StringHelper.newBuilder(result)), delim);
        }
        if (this.orderStatusSecurityOrder != null) {
            // For the nested order block, its own toString is called directly and the result is
            // appended to a builder seeded with the current result. Without the null check this
            // call would throw.
            result = StringHelper.concatPair(StringHelper.newBuilder(result).append(this.orderStatusSecurityOrder.toString()).toString(), delim);
        }
        if (this.dateTimeOfConfirmOrReject != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.dateTimeOfConfirmOrReject, StringHelper.newBuilder(result)), delim);
        }
        if (this.dateTimeOfValidity != null) {
            result = StringHelper.concatPair(StringHelper.appendToString(this.dateTimeOfValidity, StringHelper.newBuilder(result)), delim);
        }
        if (this.orderStatusSecurityInformation != null) {
            // The signature-information block follows the same direct toString path and is placed
            // after both validity timestamps.
            result = StringHelper.concatPair(StringHelper.newBuilder(result).append(this.orderStatusSecurityInformation.toString()).toString(),
                    delim);
        }
        // The statement block is the last part of the output whenever it is present.
        if (this.orderStatusSecurityStatement != null) {
            result = StringHelper.concatPair(StringHelper.newBuilder(result).append(this.orderStatusSecurityStatement.toString()).toString(),
                    delim);
        }
        // status, executionRequest, additionalExecutionAlternative and all four boolean flags
        // never appear in this text, so two objects that differ only in those fields render
        // identically.
        return result;
    }
}
