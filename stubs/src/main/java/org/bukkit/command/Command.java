package org.bukkit.command;

/** Bukkit stand-in. */
public class Command {}
