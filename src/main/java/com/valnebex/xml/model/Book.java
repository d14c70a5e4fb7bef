/*
 * Holds one directory record as three strings that are fixed at construction.
 */
package com.valnebex.xml.model;

/**
 * One entry of the shipped directory: a person's department, name and phone number.
 */
public class Book {
    private final String orgName;
    private final String userName;
    private final String phoneNum;

    /**
     * The values are stored exactly as given, with no null or format check, so a record can hold
     * any strings its callers supply.
     */
    public Book(String orgName, String userName, String phoneNum) {
        this.orgName = orgName;
        this.userName = userName;
        this.phoneNum = phoneNum;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
