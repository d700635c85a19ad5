/*
 * Defines the output service contract: a lookup name, clearing, appending text that can optionally
 * be brought to the front, and adding further output panels.
 */
package com.obviro.common.client.output;

import com.obviro.common.client.shell.IOWService;

import javax.swing.JComponent;

public interface IOWOutputManager extends IOWService {

    String SERVICE_NAME = "OutputManager";

    void clear();
    void append(String text);
    void append(String text, boolean bringToFront);
    void addOutputPanel(String title, JComponent panel);
}
