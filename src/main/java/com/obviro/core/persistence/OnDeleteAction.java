/*
 * Two choices for OnDelete: the database takes no action of its own, or it deletes the referencing
 * row too.
 */
package com.obviro.core.persistence;

/**
 * What the database does with a row when the row its foreign key points at is deleted.
 */
public enum OnDeleteAction
{
  NO_ACTION,
  CASCADE
}
