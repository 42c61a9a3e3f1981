// Replaces the runtime that the project's sources import (package aws.smithy.kotlin.runtime.operation).
package aws.smithy.kotlin.runtime.operation

/** The context an operation runs in; the project's serializers take it and read nothing from it. */
public class ExecutionContext
