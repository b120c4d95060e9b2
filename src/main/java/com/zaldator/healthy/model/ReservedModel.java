/*
 * Declares no members at all, so it holds no data of its own.
 */
package com.zaldator.healthy.model;

public class ReservedModel {
}
