/*
 * Empty marker interface with no methods; BaseVector implements it.
 */
package com.obviro.webservices.base;

interface Xmlizable {}
