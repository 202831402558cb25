/*
 * Severities for log, least to most severe; declaration order is their rank.
 */
package com.talsatro.perfectgym.util

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
