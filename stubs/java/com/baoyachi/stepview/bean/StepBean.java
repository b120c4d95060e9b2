// Stand-in for StepView (com.github.baoyachi:StepView, no registry serves it): only what this app calls.
package com.baoyachi.stepview.bean;

/**
 * One step of a step view: its text and state (1 completed, 0 current, -1 not done yet).
 */
public class StepBean {

    private String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
