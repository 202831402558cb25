package com.talsatro.perfectgym.classes
// TEMP
class ClassesActivity : com.talsatro.perfectgym.util.PgAppCompatActivity()
class ClassesOfTypeActivity : com.talsatro.perfectgym.util.PgAppCompatActivity()
