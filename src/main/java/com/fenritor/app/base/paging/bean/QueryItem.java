/*
 * One filter condition of a query: a property name, a typed value, an operation text defaulting to
 * EQUAL and a relation text defaulting to AND. Operation and relation are free strings that are
 * not checked here, so a misspelled value is sent as written.
 */
package com.fenritor.app.base.paging.bean;

/**
 * One condition of a Query: property, operation (EQUAL, LIKE, IN...), value, relation to the others.
 */
public class QueryItem<T> {

    private String property;

    private T value;

    private String operation = "EQUAL";

    private String relation = "AND";

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
