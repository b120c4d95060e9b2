/*
 * Groups two holders pairing a string label with an int count; their shapes are identical, and the
 * no-argument constructors leave label null and count 0.
 */
package com.zaldator.healthy.model;

public class ValueHolders {

    public static class LabelCount {
        public String label;
        public int count;

        public LabelCount(String label, int count) {
            this.label = label;
            this.count = count;
        }

        public LabelCount() {
        }
    }

    public static class TitleCount {
        public String label;
        public int count;

        public TitleCount(String label, int count) {
            this.label = label;
            this.count = count;
        }

        public TitleCount() {
        }
    }
}
