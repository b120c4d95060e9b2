/*
 * Groups three small mutable holders for strings: a single name, a single text, and an ordered
 * first/second pair; the outer class only namespaces them.
 */
package com.zaldator.healthy.model;

public class StringHolders {

    public static class NameHolder {
        public String name;

        public NameHolder(String name) {
            this.name = name;
        }
    }

    public static class TextHolder {
        public String text;

        public TextHolder(String text) {
            this.text = text;
        }
    }

    public static class StringPair {
        public String first;
        public String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
