/*
 * Declares an empty public class that has no fields, methods or behavior.
 */
package com.talsatro.perfectgym.api;

public class ApiAccountProduct_$$ExternalSynthetic0 {
}
