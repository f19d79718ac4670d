/*
 * One rate option, with its name, its price as a whole-number string and its description, set in
 * the constructor and read through getters. The price must parse as a long because spinner labels
 * format it with Rupiah.
 */
package com.obbedor.onlineshop.model;

/** One rate option of a shipping group. */
public class ShipmentItem {

    String name, price, description;

    public ShipmentItem(String name, String price, String description) {
        this.name = name;
        this.price = price;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
