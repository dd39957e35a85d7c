/*
 * Declares an empty class with no fields or methods.
 */
package com.dormetro.fragments;

public class fragment_barchart_semana {
}
