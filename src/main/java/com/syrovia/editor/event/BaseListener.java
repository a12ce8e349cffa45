package com.syrovia.editor.event;

/**
 * Root of the listeners that a DzProvider accepts through addListener.
 */
public interface BaseListener
{
}
