/*
 * Declares an empty class with no fields or methods.
 */
package com.garlevel.menu;

public class ConfirmationNewForFbMenu {
}
